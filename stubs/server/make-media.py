#!/usr/bin/env python3
# Stand-in for the app's API server (stubs/server): writes the small media files it serves
# (images, a short video, an audio file, documents) into stubs/server/media. Nothing is fetched:
# PNGs are solid colours, the WAV is a second of tone, the MP4 is a minimal container with no
# samples, the PDFs are hand-written. Run it again only to remake them: python3 make-media.py
import math
import os
import struct
import wave
import zlib

MEDIA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "media")


def write(rel, data):
    path = os.path.join(MEDIA, rel)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "wb") as f:
        f.write(data)


def png(rel, rgb, w=64, h=64):
    def chunk(kind, body):
        return struct.pack(">I", len(body)) + kind + body + struct.pack(">I", zlib.crc32(kind + body) & 0xffffffff)
    row = b"\x00" + bytes(rgb) * w
    data = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0)) \
        + chunk(b"IDAT", zlib.compress(row * h, 9)) + chunk(b"IEND", b"")
    write(rel, data)


def wav(rel, hz=440, seconds=1, rate=8000):
    path = os.path.join(MEDIA, rel)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with wave.open(path, "wb") as w:
        w.setnchannels(1)
        w.setsampwidth(2)
        w.setframerate(rate)
        w.writeframes(b"".join(struct.pack("<h", int(8000 * math.sin(2 * math.pi * hz * i / rate)))
                               for i in range(rate * seconds)))


def mp4(rel, seconds=1):
    def box(kind, body):
        return struct.pack(">I", 8 + len(body)) + kind + body
    ftyp = box(b"ftyp", b"isom" + struct.pack(">I", 512) + b"isomiso2mp41")
    matrix = struct.pack(">9I", 0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
    mvhd = box(b"mvhd", struct.pack(">I4I", 0, 0, 0, 1000, 1000 * seconds) + struct.pack(">IH", 0x10000, 0x100)
               + b"\x00" * 10 + matrix + b"\x00" * 24 + struct.pack(">I", 2))
    write(rel, ftyp + box(b"moov", mvhd) + box(b"mdat", b""))


def pdf(rel, title, lines):
    text = "BT /F1 18 Tf 50 780 Td (%s) Tj ET\n" % title
    y = 750
    for line in lines:
        text += "BT /F1 12 Tf 50 %d Td (%s) Tj ET\n" % (y, line)
        y -= 18
    objects = [
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length %d >>\nstream\n%sendstream" % (len(text), text),
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    ]
    out = "%PDF-1.4\n"
    offsets = []
    for i, body in enumerate(objects):
        offsets.append(len(out))
        out += "%d 0 obj\n%s\nendobj\n" % (i + 1, body)
    xref = len(out)
    out += "xref\n0 %d\n0000000000 65535 f \n" % (len(objects) + 1)
    out += "".join("%010d 00000 n \n" % o for o in offsets)
    out += "trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objects) + 1, xref)
    write(rel, out.encode("latin-1"))


png("company/logo.png", (200, 30, 45), 128, 128)
icons = ["profile", "culture_book", "news", "polls", "top_speak", "q_and_a_forum", "contacts", "about_sollerel",
         "bookmarked", "most_viewed", "recently_viewed_pages", "eula", "notification", "contact_us", "logout"]
for i, name in enumerate(icons):
    png("icons/menu_%s.png" % name, ((40 + 13 * i) % 256, (90 + 29 * i) % 256, (150 + 47 * i) % 256), 48, 48)
for name, rgb in [("ann", (230, 120, 90)), ("raj", (90, 140, 230)), ("guest", (160, 160, 160)),
                  ("lena", (120, 200, 120)), ("former", (80, 80, 80))]:
    png("profile/%s.png" % name, rgb, 96, 96)
for name, rgb in [("who_we_are", (30, 90, 160)), ("working_here", (40, 150, 100)), ("safety", (220, 150, 30))]:
    png("chapter/%s.png" % name, rgb, 320, 180)
for name, rgb in [("our_story", (60, 110, 180)), ("our_values", (90, 60, 160)), ("leadership", (30, 60, 90)),
                  ("flexible_hours", (50, 170, 150)), ("benefits", (150, 200, 80)), ("coaching", (200, 90, 140)),
                  ("first_aid", (210, 40, 40)), ("fire_drills", (240, 110, 20))]:
    png("section/%s.png" % name, rgb, 320, 180)
for name, rgb in [("new_office", (100, 100, 200)), ("summer_party", (250, 200, 60)), ("award", (200, 170, 40))]:
    png("news/%s.png" % name, rgb, 320, 180)
for name, rgb in [("lunch", (180, 100, 60)), ("workshop", (70, 120, 120))]:
    png("poll/%s.png" % name, rgb, 320, 180)
for name, rgb in [("welcome", (200, 30, 45)), ("reminder", (30, 140, 200))]:
    png("notification/%s.png" % name, rgb, 96, 96)
png("top_speak/link_preview.png", (90, 90, 140), 320, 180)
png("top_speak/handbook_cover.png", (140, 90, 90), 320, 180)
mp4("top_speak/town_hall.mp4")
wav("top_speak/anthem.wav", 523)
pdf("top_speak/handbook.pdf", "Staff handbook", ["Welcome to Acme Works.", "Read the culture book for the rest."])
pdf("attachment/our_story.pdf", "Our story", ["Founded in a garage.", "Still curious."])
wav("attachment/welcome_message.wav", 440)
mp4("attachment/fire_drill.mp4")
png("attachment/floor_plan.png", (230, 230, 230), 200, 150)
