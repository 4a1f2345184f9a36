#!/usr/bin/env python3
"""Stand-in for the app's festival API and popup-image API, which cannot be reached from here.

GET /festivals?year=YYYY    the festivals of that year, from festivals.json: each "yearly" entry
                            on its month and day, and the "dated" entries of that year
GET /popupimages?appid=ID   the popup image list of an app id: the image files in popup-images/ID/
GET /popup-images/..., /festival-images/...   those image files

Usage: python3 stubs/server/server.py [port]   (127.0.0.1, port 8765 by default, as the app's
api_base_url setting says)
"""
import json
import os
import sys
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))


def festivals(year, base):
    with open(os.path.join(HERE, "festivals.json"), encoding="utf-8") as f:
        data = json.load(f)
    entries = [dict(e, date=f"{year}-{e['date']}") for e in data["yearly"]]
    entries += [e for e in data["dated"] if e["date"].startswith(f"{year}-")]
    for e in entries:
        e["image"] = base + "festival-images/" + e["image"] if e["image"] else ""
    return sorted(entries, key=lambda e: e["date"])


def popup_images(appid, base):
    folder = os.path.join(HERE, "popup-images", appid)
    if not appid or "/" in appid or appid.startswith(".") or not os.path.isdir(folder):
        return []
    names = sorted(n for n in os.listdir(folder) if n.endswith(".png"))
    return [{"id": i + 1, "image": f"{base}popup-images/{appid}/{name}", "name": name,
             "date": time.strftime("%Y-%m-%d", time.gmtime(os.path.getmtime(os.path.join(folder, name))))}
            for i, name in enumerate(names)]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        query = parse_qs(url.query)
        base = f"http://{self.headers.get('Host', '127.0.0.1')}/"
        if url.path == "/festivals":
            year = query.get("year", [""])[0]
            if not year.isdigit():
                return self.send_error(400, "year must be a number")
            self.send(json.dumps(festivals(year, base)).encode(), "application/json")
        elif url.path == "/popupimages":
            self.send(json.dumps(popup_images(query.get("appid", [""])[0], base)).encode(), "application/json")
        elif url.path.startswith(("/popup-images/", "/festival-images/")) and ".." not in url.path:
            path = os.path.join(HERE, unquote(url.path.lstrip("/")))
            if not os.path.isfile(path):
                return self.send_error(404)
            with open(path, "rb") as f:
                self.send(f.read(), "image/png")
        else:
            self.send_error(404)

    def send(self, body, content_type):
        self.send_response(200)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, format, *args):
        sys.stderr.write("stand-in server: " + format % args + "\n")


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
